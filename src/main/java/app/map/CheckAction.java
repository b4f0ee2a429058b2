/*
 * Marks map actions serialized with an "action" discriminator field; Companion exposes the
 * ScreenStateSerializer instance.
 */
package app.map;

import json.ClassDiscriminator;
import serial.annotations.SerializeWith;

@SerializeWith
@ClassDiscriminator(
   discriminator = "action"
)
public interface CheckAction extends MapAction {
   ScreenStateSerializer Companion = ScreenStateSerializer.instance;
}
