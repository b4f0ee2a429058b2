/*
 * Supplies a fixed list of four device-handling classes, selector first, that AudioDeviceManager
 * exposes lazily and AudioStateTask hands to each focus request.
 */
package audio.device

import app.audiofocus.AudioDeviceNotifier
import app.audiofocus.AudioDeviceObserver
import app.audiofocus.AudioDeviceRouter
import app.audiofocus.AudioDeviceSelector

object DeviceListProvider : () -> List<Class<*>> {
    public override fun invoke(): List<Class<*>> {
        val array = arrayOf<Class<*>>(
            AudioDeviceSelector::class.java, AudioDeviceNotifier::class.java,
            AudioDeviceObserver::class.java,
            AudioDeviceRouter::class.java,
        )
        val asList = listOf(*array)
        return asList
    }
}
