// Stands in for Minecraft's ActionResult
package net.minecraft;

public enum class_1269 { PASS, CONSUME }
