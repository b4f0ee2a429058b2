/*
 * Static helpers, each of which bundles a short fixed sequence of calls. They add the value
 * computed for an int to two or three others, build strings with StringBuilder, put two entries in
 * a map, log, and run composer group and node steps. They keep no state. Some leave work to the
 * caller, such as throwing the exception they return or closing the group they open.
 */
package app.columns;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.w2_2;
import com.google.protobuf.d0_2;

import app.layout.TransformElement;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;

import app.xml.ElementNames;

import java.util.HashMap;

import org.xml.sax.Attributes;

import w3.ComposeModifier;

import app.screen.FeedScopeProvider;

import app.text.StringDecoder;

// Small shared helpers: size sums, string building, map filling and composer calls.
public abstract class MiscUtils
{
	/**
	 * Adds first and second to the value computed for i; the sum is plain int arithmetic and wraps
	 * silently past Integer.MAX_VALUE.
	 */
	public static int computeVarintSize3( int i, int first, int second )
	{
		return w2_2.B( i ) + first + second;
	}

	/**
	 * Same pattern with three addends and a different routine applied to i.
	 */
	public static int computeSint32Size4( int i, int first, int second, int third )
	{
		return s0_2.a( i ) + first + second + third;
	}

	public static int computeFixedSize4( int i, int first, int second, int third )
	{
		return w2_2.B( i ) + first + second + third;
	}

	public static int computeUnsignedSize4( int i, int first, int second, int third )
	{
		return d0_2.N( i ) + first + second + third;
	}

	public static int computeInt32Size3( int i, int first, int second )
	{
		return s0_2.a( i ) + first + second;
	}

	/**
	 * Multiplies before dividing, and the division truncates toward zero: 7, 3, 2, 1 gives 21 / 2
	 * = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException, and a large product can
	 * overflow before the division.
	 */
	public static int scaleAndOffset( int value, int multiplier, int divisor, int offset )
	{
		return value * multiplier / divisor + offset;
	}

	/**
	 * Looks up the local name of the attribute at index and returns the ordinal of the resulting
	 * constant; SAX gives a null name for an out-of-range index, and that null is passed to
	 * lookup.
	 */
	public static int attributeOrdinal( Attributes attributes, int index )
	{
		return ElementNames.lookup( attributes.getLocalName( index ) ).ordinal();
	}

	/**
	 * Opens a group with key and closes it at once, so the start and end stay paired. It then
	 * returns the exception with code 11 rather than throwing it; case 0 of ContentLambda throws
	 * it.
	 */
	public static app.maplibre.errors.MapErrorException startGroupAndCreate( int key, ComposeRecomposer composer, boolean flag )
	{
		composer.startGroup( key );
		composer.endGroup( flag );
		return new app.maplibre.errors.MapErrorException( 11 );
	}

	/**
	 * Runs Guard.verify on str first; the exception with code 10 is returned only if verify does
	 * not throw.
	 */
	public static app.maplibre.errors.MapErrorException checkedNode( String str )
	{
		app.checks.Guard.verify( str );
		return new app.maplibre.errors.MapErrorException( 10 );
	}

	/**
	 * The string comes first: (5, "id") gives "id5".
	 */
	public static String concatLongAndString( long l, String str )
	{
		return new StringBuilder( str ).append( l ).toString();
	}

	/**
	 * Appends to the caller's builder, which keeps the added text. The returned string is the
	 * builder's whole content, not just l and str.
	 */
	public static String appendLongAndString( long l, String str, StringBuilder stringBuilder )
	{
		stringBuilder.append( l );
		stringBuilder.append( str );
		return stringBuilder.toString();
	}

	public static String concatTwoStrings( String first, String second )
	{
		return first + second;
	}

	public static String concatFourStrings( String first, String second, String third, String fourth )
	{
		return new StringBuilder( first ).append( second ).append( third ).append( fourth ).toString();
	}

	public static String appendIntAndString( StringBuilder stringBuilder, int i, String str )
	{
		stringBuilder.append( i );
		stringBuilder.append( str );
		return stringBuilder.toString();
	}

	public static String appendLongAndChar( StringBuilder stringBuilder, long l, char c )
	{
		stringBuilder.append( l );
		stringBuilder.append( c );
		return stringBuilder.toString();
	}

	public static String appendStringAndChar( StringBuilder stringBuilder, String str, char c )
	{
		stringBuilder.append( str );
		stringBuilder.append( c );
		return stringBuilder.toString();
	}

	public static String appendTwoStrings( StringBuilder stringBuilder, String first, String second )
	{
		stringBuilder.append( first );
		stringBuilder.append( second );
		return stringBuilder.toString();
	}

	/**
	 * Returns the builder rather than a string, so callers can keep appending: (3, "a", "b") holds
	 * "a3b".
	 */
	public static StringBuilder buildIntStringPair( int i, String prefix, String suffix )
	{
		return new StringBuilder( prefix ).append( i ).append( suffix );
	}

	public static StringBuilder newBuilderWith( String str )
	{
		return new StringBuilder().append( str );
	}

	public static StringBuilder newBuilderWithPair( String first, String second )
	{
		return new StringBuilder().append( first ).append( second );
	}

	public static StringBuilder newBuilderWithFive( String a, String b, String c, String d, String e )
	{
		return new StringBuilder( a ).append( b ).append( c ).append( d ).append( e );
	}

	public static ComposeModifier withTransform( w3.Transform transformOp, ComposeModifier modifier )
	{
		return modifier.then( new TransformElement( transformOp ) );
	}

	/**
	 * Opens a group with key and leaves it open, so the caller must call endGroup afterwards. The
	 * palette comes from scopeComposer, which may differ from composer.
	 */
	public static app.palette.Palette obtainDataHolder( ComposeRecomposer composer, int key, long opId, ComposeRecomposer scopeComposer )
	{
		composer.startGroup( key );
		StringDecoder.decode( opId );
		return FeedScopeProvider.current( scopeComposer );
	}

	/**
	 * Logs the values in argument order, one call each.
	 */
	public static void logFiveInts( int a, int b, int c, int d, int e )
	{
		app.diagnostics.IntLogger.log( a );
		app.diagnostics.IntLogger.log( b );
		app.diagnostics.IntLogger.log( c );
		app.diagnostics.IntLogger.log( d );
		app.diagnostics.IntLogger.log( e );
	}

	/**
	 * Writes value with updateOp on composer, then runs applyOp on updateComposer, the same hash
	 * write and update order that node setup in ContentLambda uses.
	 */
	public static void writeKeyedFields( int value, ComposeRecomposer composer, x4.NodeSetter updateOp, ComposeRecomposer updateComposer, x4.NodeUpdate applyOp )
	{
		IntMath.setValue( composer, value, updateOp );
		IntMath.runUpdate( updateComposer, applyOp );
	}

	public static void logIntMessage( int value, String prefix )
	{
		app.diagnostics.DebugLog.write( new StringBuilder( prefix ).append( value ).toString() );
	}

	/**
	 * If key1 equals key2, the second put replaces the first, leaving intValue2; both ints are
	 * boxed.
	 */
	public static void putIntEntries( int intValue1, HashMap dest, String key1, int intValue2, String key2 )
	{
		dest.put( key1, intValue1 );
		dest.put( key2, intValue2 );
	}

	public static void logTwoStrings( String prefix, String value )
	{
		app.diagnostics.DebugLog.write( new StringBuilder( prefix ).append( value ).toString() );
	}

	/**
	 * Unlike the other append helpers, this returns nothing; the result stays in sb.
	 */
	public static void appendFourStrings( StringBuilder sb, String p1, String p2, String p3, String p4 )
	{
		sb.append( p1 );
		sb.append( p2 );
		sb.append( p3 );
		sb.append( p4 );
	}

	/**
	 * intValue1 is stored as given, so a null Integer is put as a null value.
	 */
	public static void putIntegerEntries( HashMap dest, String key1, Integer intValue1, int intValue2, String key2 )
	{
		dest.put( key1, intValue1 );
		dest.put( key2, intValue2 );
	}

}
