/*
 * Builds either a frame-rendering step or a map view, depending on which public constructor
 * created the action. Each constructor fixes kind, and invoke casts source, target, second and its
 * argument back to the types that constructor took. Kind 0 prepares a FrameContext and, when the
 * condition returns true, renders it through Renderer, applying a temporary translate on the
 * controller state when animate is set. Kind 1 reads styled attributes into a t_2 object, builds
 * an a0_2 view from it, stores the view in the first ValueHolder and hands it to a
 * MapReadyListener, returning the view.
 */
package app.lambda

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.attendance.ValueHolder
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.map.MapController
import app.map.MapReadyListener
import app.mapcamera.CameraAttributes
import app.maps.provider.MapAttrs
import app.render.FrameCallback
import app.render.FrameContext
import app.render.FrameHolder
import app.render.RenderState
import app.render.RenderTokens
import app.render.Renderer
import app.util.ThreadLocals
import ir.renvaro.hamahangg.R
import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.maps.a0_2
import org.maplibre.android.maps.t_2
import org.maplibre.android.utils.a_2

/**
 * Fields are typed Any so one class can hold both argument sets; a mismatch between kind and the
 * stored objects shows up only as a ClassCastException inside invoke.
 */
class MapSetupAction private constructor(val kind: Int,
                                         val animate: Boolean,
                                         val source: Any,
                                         val target: Any,
                                         val second: Any) : UnaryFunction {
  constructor(source: NullaryFunction, animate: Boolean, target: FrameHolder, second: FrameCallback) : this(0, animate, source, target, second)

  constructor(animate: Boolean, source: ValueHolder, target: MapController, second: ValueHolder) : this(1, animate, source, target, second)

  /**
   * Returns Unit for kind 0 and the created view for every other kind; arg must be a FrameContext
   * or a Context respectively.
   */
  override fun invoke(arg: Any?): Any? {
    return when (kind) {
      0 -> {
        val condition = source as NullaryFunction
        val holder = target as FrameHolder
        val callback = second as FrameCallback
        val frame = arg as FrameContext
        // prepare runs before the condition is checked, so it happens even when nothing is
        // rendered.
        frame.prepare()
        val scope = frame.scope
        if (condition.invoke() as Boolean) {
          if (animate) {
            val center = scope.center()
            val controller = scope.controller
            // The token is captured before save so the finally block can return the controller to
            // the state it had on entry.
            val currentToken = controller.currentToken()
            controller.lockState().save()
            try {
              (controller.state as RenderState).translate(-1.0f, 1.0f, center)
              Renderer.renderFrame(frame, holder, 0L, 0.0f, callback, 0, 46)
            } finally {
              // Runs even if renderFrame throws, so the translate is never left applied to later
              // frames.
              RenderTokens.restoreToken(controller, currentToken)
            }
          } else {
            Renderer.renderFrame(frame, holder, 0L, 0.0f, callback, 0, 46)
          }
        }
        Unit
      }
      else -> {
        val mapHolder = source as ValueHolder
        val controller = target as MapController
        val stateHolder = second as ValueHolder
        val context = arg as Context
        // Called before any attribute reading or view creation in this branch.
        MapLibre.getInstance(context)
        // A null AttributeSet with zero style ids means only theme-level values for MapAttrs reach
        // the reads below.
        val settings = context.obtainStyledAttributes(null, MapAttrs.styleable, 0, 0)
        // Defaults, overridden below by the styled attributes
        val options = t_2()
        options.c = true
        options.d = true
        options.e = 8388661
        options.h = true
        options.i = 8388691
        options.k = -1
        options.l = true
        options.m = 8388691
        options.o = 0.0
        options.p = 25.5
        options.q = 0.0
        options.r = 60.0
        options.s = true
        options.t = true
        options.u = true
        options.v = true
        options.w = true
        options.x = true
        options.y = true
        options.z = true
        options.A = 4
        options.B = false
        options.C = true
        options.K = true
        options.L = false
        options.M = ""
        options.N = 1048576L
        options.O = 5L
        options.P = 60
        val density = context.resources.displayMetrics.density
        // Replaces the empty default with the app's files directory.
        options.M = context.filesDir.absolutePath
        try {
          val cameraAttributes = CameraAttributes(settings)
          options.a = CameraPosition(cameraAttributes.target, cameraAttributes.zoom, cameraAttributes.tilt, cameraAttributes.bearing, null)
          options.F = settings.getString(5)
          // A non-empty string at index 4 replaces the one read from index 5; null or empty keeps
          // the index 5 value.
          val styleUri = settings.getString(4)
          if (!TextUtils.isEmpty(styleUri)) {
            options.F = styleUri
          }
          options.w = settings.getBoolean(53, true)
          options.t = settings.getBoolean(51, true)
          options.u = settings.getBoolean(42, true)
          options.s = settings.getBoolean(50, true)
          options.v = settings.getBoolean(52, true)
          options.x = settings.getBoolean(41, true)
          options.y = settings.getBoolean(49, true)
          options.p = settings.getFloat(13, 25.5f).toDouble()
          options.o = settings.getFloat(14, 0.0f).toDouble()
          options.r = settings.getFloat(7, 60.0f).toDouble()
          options.q = settings.getFloat(8, 0.0f).toDouble()
          options.c = settings.getBoolean(33, true)
          options.e = settings.getInt(36, 8388661)
          val logoMargins = IntArray(4)
          // Margins are in pixels: at density 2.0 the default is 8.0f, so each unset margin
          // becomes 8.
          val defaultMargin = 4.0f * density
          logoMargins[0] = settings.getDimension(38, defaultMargin).toInt()
          logoMargins[1] = settings.getDimension(40, defaultMargin).toInt()
          logoMargins[2] = settings.getDimension(39, defaultMargin).toInt()
          logoMargins[3] = settings.getDimension(37, defaultMargin).toInt()
          options.f = logoMargins
          options.d = settings.getBoolean(35, true)
          var attributionDrawable: Drawable? = settings.getDrawable(34)
          if (attributionDrawable == null) {
            val resources = context.resources
            val threadLocal = ThreadLocals.values
            // Used only when attribute 34 yields no drawable.
            attributionDrawable = resources.getDrawable(R.drawable.maplibre_compass_icon, null)
          }
          options.g = attributionDrawable
          options.h = settings.getBoolean(43, true)
          options.i = settings.getInt(44, 8388691)
          options.j = intArrayOf(settings.getDimension(46, defaultMargin).toInt(), settings.getDimension(48, defaultMargin).toInt(),
                  settings.getDimension(47, defaultMargin).toInt(), settings.getDimension(45, defaultMargin).toInt())
          options.k = settings.getColor(32, -1)
          options.l = settings.getBoolean(26, true)
          options.m = settings.getInt(27, 8388691)
          // The first margin here defaults to 92 dp instead of 4 dp, for example 184 px at density
          // 2.0.
          options.n = intArrayOf(settings.getDimension(29, density * 92.0f).toInt(), settings.getDimension(31, defaultMargin).toInt(),
                  settings.getDimension(30, defaultMargin).toInt(), settings.getDimension(28, defaultMargin).toInt())
          options.G = settings.getBoolean(24, false)
          options.H = settings.getBoolean(25, false)
          options.z = settings.getBoolean(16, true)
          options.A = settings.getInt(23, 4)
          options.B = settings.getBoolean(17, false)
          options.C = settings.getBoolean(19, true)
          val fontsResId = settings.getResourceId(20, 0)
          // An array resource takes precedence; otherwise the single name at index 21 is used,
          // with sans-serif when that is unset.
          if (fontsResId != 0) {
            options.D = a_2.a(*context.resources.getStringArray(fontsResId))
          } else {
            options.D = a_2.a(settings.getString(21) ?: "sans-serif")
          }
          options.J = settings.getFloat(22, 0.0f)
          options.I = settings.getInt(18, -988703)
          options.K = settings.getBoolean(15, true)
          options.L = settings.getBoolean(0, false)
          // Read as Int and widened, so these attributes cannot supply values beyond Int range.
          options.N = settings.getInteger(2, 1048576).toLong()
          options.O = settings.getInteger(1, 5).toLong()
          options.P = settings.getInteger(3, 60)
        } finally {
          // Recycled in finally so the TypedArray is released even if a read throws; nothing reads
          // settings after this.
          settings.recycle()
        }
        // Overwrites the value read from attribute 24, so that attribute never takes effect.
        options.G = !animate
        val mapView = a0_2(context, options)
        // The view is published before the listener is attached, so the holder has it even when
        // the map value is not yet set.
        mapHolder.setValue(mapView)
        val readyListener = MapReadyListener(animate, mapView, controller, stateHolder)
        val map = mapView.e
        // When mapView.e is null the listener is appended to mapView.b.a instead of being called
        // now; otherwise onStyleLoaded runs at once with the existing value.
        if (map == null) {
          mapView.b.a.add(readyListener)
        } else {
          readyListener.onStyleLoaded(map)
        }
        mapView
      }
    }
  }
}
