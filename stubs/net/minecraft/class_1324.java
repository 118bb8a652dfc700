// Stand-in for Minecraft's EntityAttributeInstance (class_1324): one entity's base value of an attribute, no modifiers.
package net.minecraft;

public class class_1324 {
	private double baseValue;

	public class_1324(class_6880<class_1320> attribute) {
		baseValue = attribute.value().fallback();
	}

	public void method_6192(double value) {
		baseValue = value;
	}

	public double method_6201() {
		return baseValue;
	}
}
