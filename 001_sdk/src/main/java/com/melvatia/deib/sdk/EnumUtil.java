/*
 * Looks up an enum constant by its wire value.
 */
package com.melvatia.deib.sdk;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

public class EnumUtil extends EnumUtils {

	/**
	 *
	 * @param enumClass 枚举类
	 * @param enumValue 枚举值
	 *
	 */
	public static <E extends Enum<E>> E resolve(Class<E> enumClass, String enumValue) {
		// Null, empty or whitespace-only input returns null without a lookup.
		if (StringUtils.isBlank(enumValue)) {
			return null;
		}
		List<E> list = EnumUtils.getEnumList(enumClass);
		// Constants are tried in declaration order and the first match wins. EnumType constants
		// compare getEnumValue; others compare toString.
		for (E e : list) {
			if (e instanceof EnumType) {
				if (Objects.equals(((EnumType) e).getEnumValue(), enumValue)) {
					return e;
				}
			} else {
				if (Objects.equals(e.toString(), enumValue)) {
					return e;
				}
			}
		}

		return null;
	}

}
