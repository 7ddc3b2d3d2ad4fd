/*
 * Empty bus event whose type alone is the message.
 */
package com.elsanor.mobifitnessdemo.event;

public class ClearTaskStackEvent {
}
