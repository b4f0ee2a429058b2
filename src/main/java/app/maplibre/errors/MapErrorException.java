/*
 * Unchecked exception with an int errorCode, created either directly or through static factories
 * that build a message around a highlighted range of text. The range factories use codes 2 and 3,
 * the Parcel constructor uses 6 and the no-argument constructor uses 15. fillInStackTrace branches
 * on the code.
 */
package app.maplibre.errors;

import android.os.Parcel;

public class MapErrorException extends RuntimeException {
  public final int errorCode;

  public MapErrorException(String message, int errorCode) {
    // Code 23 keeps the message as given; any other code adds a prefix. A null message throws
    // NullPointerException in both branches, through toString or through concat.
    super(errorCode == 23 ? message.toString()
        : ("Map detected an error that would fail " + "silently otherwise: ").concat(message));
    this.errorCode = errorCode;
  }

  /**
   * Appends the parcel's current read position and its total size to the message, and fixes the
   * code at 6.
   */
  public MapErrorException(String message, Parcel in) {
    super(
        message + " Parcel: " + "pos=" + in.dataPosition() + " size=" + in.dataSize());
    this.errorCode = 6;
  }

  public MapErrorException(int errorCode) {
    super();
    this.errorCode = errorCode;
  }

  public MapErrorException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public MapErrorException(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }

  public MapErrorException(String message, int errorCode, boolean ignored) {
    super(message);
    this.errorCode = errorCode;
  }

  public MapErrorException() {
    super(
      "\n" + "Using " + "MapView requires calling "
        + "MapLibre.getInstance(Context context, String apiKey, "
        + "WellKnownTileServer wellKnownTileServer) before inflating or creating the "
          + "view."
    );
    this.errorCode = 15;
  }

  public static MapErrorException ofIndex(int index, String message, String badLine) {
    int error_function = 2;
    // Passing index + 1 as the end brackets the single character at index, so index must be below
    // badLine's length.
    return new MapErrorException(buildRangeMessage(index, index + 1, message, badLine), error_function, false);
  }

  public static MapErrorException ofIndexTruncated(int index, String message, String badLine) {
    int error_function = 3;
    return new MapErrorException(buildRangeMessageTruncated(index, index + 1, message, badLine), error_function, false);
  }

  public static MapErrorException ofRange(
      int start, int end, String message, String text) {
    int errorCode = 2;
    return new MapErrorException(
        buildRangeMessage(
            start,
            end,
            message,
            text),
        errorCode,
        false);
  }

  public static MapErrorException ofRangeTruncated(
      int start, int end, String message, String text) {
    int errorCode = 3;
    return new MapErrorException(
        buildRangeMessageTruncated(
            start,
            end,
            message,
            text),
        errorCode,
        false);
  }

  /**
   * On the left, the whole prefix is shown when startIndex is at most 8; otherwise the message
   * shows ... followed by the five characters before the range. The right side follows the same
   * rule, and a negative endIndex means the range runs to the end of the text. Example: text
   * abcdefghijklmnop, start 10, end 11 and error bad give bad: ...fghij[k]lmnop, because 10
   * exceeds 8 but only five characters follow the range.
   */
  public static String buildRangeMessage(
      int startIndex, int endIndex, String error, String text) {
    if (endIndex < 0) {
      endIndex = text.length();
    }

    StringBuilder message = new StringBuilder(error).append(": ");
    if (startIndex > 8) {
      message.append("...").append(text, startIndex - 5, startIndex);
    } else {
      message.append(text, 0, startIndex);
    }
    message.append('[').append(text.substring(startIndex, endIndex)).append(']');
    if (text.length() - endIndex > 8) {
      message.append(text, endIndex, endIndex + 5).append("...");
    } else {
      message.append(text, endIndex, text.length());
    }
    return message.toString();
  }

  /**
   * Builds the same text as buildRangeMessage; only the code that its callers attach differs.
   */
  public static String buildRangeMessageTruncated(
    int startIndex, int endIndex, String error, String text) {
    if (endIndex < 0) {
      endIndex = text.length();
    }

    StringBuilder message = new StringBuilder(error).append(": ");
    if (startIndex > 8) {
      message.append("...").append(text, startIndex - 5, startIndex);
    } else {
      message.append(text, 0, startIndex);
    }
    message.append('[').append(text.substring(startIndex, endIndex)).append(']');
    if (text.length() - endIndex > 8) {
      message.append(text, endIndex, endIndex + 5).append("...");
    } else {
      message.append(text, endIndex, text.length());
    }
    return message.toString();
  }

  @Override
  public Throwable fillInStackTrace() {

    // For codes 2 and 3 the stack trace is not filled in again, while all other codes defer to
    // Throwable. errorCode is assigned only after the superclass constructor returns, and that
    // constructor itself calls this method.
    switch(this.errorCode) {
      case 2:
        synchronized(this) {

        }

        return this;
      case 3:
        synchronized(this) {

        }

        return this;
      default:
        return super.fillInStackTrace();
    }
  }
}
