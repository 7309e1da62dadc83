package com.dorleno.common.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Locale;

/**
 * An opaque colour. Its text and JSON form is "#RRGGBB". Written in Java so that Kotlin callers can
 * use both contrastingTextColor and getContrastingTextColor().
 */
public final class RgbColor implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final RgbColor BLACK = new RgbColor(0, 0, 0);
	public static final RgbColor WHITE = new RgbColor(255, 255, 255);

	private final int red;
	private final int green;
	private final int blue;

	public RgbColor(int red, int green, int blue) {
		if (red < 0 || red > 255 || green < 0 || green > 255 || blue < 0 || blue > 255) {
			throw new IllegalArgumentException("component out of range");
		}
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * Parses "#RRGGBB" (hex digits of either case). Anything else, including a missing '#', throws
	 * ParseException.
	 */
	public static RgbColor parse(String string) throws ParseException {
		if (string.length() != 7 || string.charAt(0) != '#') {
			throw new ParseException("expecting #RRGGBB: " + string, 0);
		}
		for (int i = 1; i < 7; i++) {
			if (Character.digit(string.charAt(i), 16) < 0) {
				throw new ParseException("expecting hex digit: " + string, i);
			}
		}
		int rgb = Integer.parseInt(string.substring(1), 16);
		return new RgbColor((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff);
	}

	@JsonCreator
	static RgbColor fromJson(String string) {
		try {
			return parse(string);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	/** alpha is 0-255; the result is an Android colour int. */
	public int toArgbInt(int alpha) {
		return ((alpha & 0xff) << 24) | (red << 16) | (green << 8) | blue;
	}

	/**
	 * BLACK on light colours and WHITE on dark ones, by relative luminance (ITU-R BT.709 weights)
	 * with the threshold at the middle: yellow gets BLACK, navy gets WHITE.
	 */
	public RgbColor getContrastingTextColor() {
		double luminance = 0.2126 * red + 0.7152 * green + 0.0722 * blue;
		return luminance > 127.5 ? BLACK : WHITE;
	}

	@JsonValue
	@Override
	public String toString() {
		return String.format(Locale.US, "#%02X%02X%02X", red, green, blue);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RgbColor)) {
			return false;
		}
		RgbColor that = (RgbColor) obj;
		return red == that.red && green == that.green && blue == that.blue;
	}

	@Override
	public int hashCode() {
		return (red << 16) | (green << 8) | blue;
	}
}
