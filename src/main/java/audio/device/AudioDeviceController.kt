package audio.device

/** What AudioDeviceManager is to its users (no member is called yet). */
interface AudioDeviceController
