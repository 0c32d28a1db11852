/*
 * Lets an enum supply the wire value used in place of its name.
 */
package com.melvatia.deib.sdk;

public interface EnumType {

	String getEnumValue();

}
