// Stand-in for Minecraft's SliderWidget (class_357): a widget holding a value from 0 to 1.
package net.minecraft;

public abstract class class_357 extends class_437.class_339 {
	protected double field_22753;

	public class_357(int x, int y, int width, int height, class_2561 message, double value) {
		super(x, y, width, height, message);
		field_22753 = value;
	}

	protected abstract void method_25346();

	protected abstract void method_25344();

	/* Moves the handle as dragging does: the value, then the subclass applies it and updates the message */
	public void method_25347(double value) {
		field_22753 = Math.max(0.0, Math.min(1.0, value));
		method_25344();
		method_25346();
	}
}
