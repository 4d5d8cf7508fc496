package com.nimbusds.jwt;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minidev.json.JSONObject;

/**
 * Representation of a set of JSON Web Token (JWT) claims (payload).
 */
public final class b implements Serializable {

	/**
	 * Serialisation version number.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * The underlying claims store.
	 */
	public final LinkedHashMap a;


	/**
	 * Creates a new set of JWT claims.
	 *
	 * @param claims The claims. Must not be {@code null}.
	 */
	public b(Map claims) {

		// The claims are copied, so later changes to the caller's map do not affect this set.
		// Insertion order is kept.
		a = new LinkedHashMap<>();
		a.putAll(claims);
	}


	static {
		// Registered claim names; the resulting set is not kept
		HashSet reserved = new HashSet<>();
		reserved.add("iss");
		reserved.add("sub");
		reserved.add("aud");
		reserved.add("exp");
		reserved.add("nbf");
		reserved.add("iat");
		reserved.add("jti");
		Collections.unmodifiableSet(reserved);
	}

	/**
	 * Parses a JWT claims set from a JSON object string.
	 *
	 * @param json The JSON object string to parse.
	 *
	 * @return The JWT claims set.
	 */
	public static b b(final String json) {
		
		Map<String, Object> obj = ch.qos.logback.core.net.ssl.ParseHelpers.parseJsonObject(json);

		Map out = new LinkedHashMap<>();

		// Keys are copied in the parsed object's iteration order.
		Iterator<String> i = obj.keySet().iterator();

		while (i.hasNext()) {

			String name = i.next();

			if (name.equals("iss")) {

				String iss = (String) ch.qos.logback.core.net.ssl.ParseHelpers.getAs(obj, "iss", String.class);
				out.put("iss", iss);

			} else if (name.equals("sub")) {

				String sub = (String) ch.qos.logback.core.net.ssl.ParseHelpers.getAs(obj, "sub", String.class);
				out.put("sub", sub);

			} else if (name.equals("aud")) {

				// JWT 'aud' may be string or list of strings
				Object audValue = obj.get("aud");

				// A single string audience is stored as a one-element list, so a() can read it as
				// a list.
				if (audValue instanceof String) {

					List audList = new ArrayList<>();
					audList.add((String) ch.qos.logback.core.net.ssl.ParseHelpers.getAs(obj, "aud", String.class));
					out.put("aud", audList);

				} else if (audValue instanceof List) {

					out.put("aud", ch.qos.logback.core.net.ssl.ParseHelpers.getStringList(obj, "aud"));

				} else if (audValue == null) {

					// An explicit JSON null is kept as a null-valued "aud" entry.
					out.put("aud", null);
				}
				// Else invalid format, ignore

			} else if (name.equals("exp")) {

				// In seconds -> millisec
				Date exp = new Date(ch.qos.logback.core.net.ssl.ParseHelpers.getLong(obj, "exp") * 1000L);
				// For example, 1700000000 seconds is stored as 1700000000000 ms.
				out.put("exp", exp);

			} else if (name.equals("nbf")) {

				// In seconds -> millisec
				Date nbf = new Date(ch.qos.logback.core.net.ssl.ParseHelpers.getLong(obj, "nbf") * 1000L);
				out.put("nbf", nbf);

			} else if (name.equals("iat")) {

				// In seconds -> millisec
				Date iat = new Date(ch.qos.logback.core.net.ssl.ParseHelpers.getLong(obj, "iat") * 1000L);
				out.put("iat", iat);

			} else if (name.equals("jti")) {

				String jti = (String) ch.qos.logback.core.net.ssl.ParseHelpers.getAs(obj, "jti", String.class);
				out.put("jti", jti);

			} else {

				// Unregistered claims are kept with their parsed values unchanged.
				out.put(name, obj.get(name));
			}
		}

		return new b(out);
	}

	/**
	 * Gets the audience ({@code aud}) claim.
	 *
	 * @return The audience claim, {@code null} if not specified.
	 *         Returned list is unmodifiable.
	 *
	 * @throws ParseException If the claim is not a list of strings.
	 */
	public final List a()
		throws ParseException {

		String[] aud;

		// A missing claim and a null-valued claim both return null.
		if (a.get("aud") == null) {
			aud = null;
		} else {
			List audClaim;
			try {
				audClaim = (List)a.get("aud");
			} catch (ClassCastException e) {
				throw new ParseException("The \"aud\" claim is not a list / JSON array", 0);
			}
			// Copying each element checks that it is a String. For example, ["x", 5] raises
			// ParseException.
			aud = new String[audClaim.size()]; // force conversion to string array
			try {
				for (int i = 0; i < aud.length; i++)
					aud[i] = (String)audClaim.get(i);
			} catch (ClassCastException e) {
				throw new ParseException("The \"aud\" claim is not a list / JSON array of strings", 0);
			}
		}

		if (aud == null) {
			return null;
		} else {
			return Collections.unmodifiableList(Arrays.asList(aud));
		}
	}

	/**
	 * Returns a JSON object representation of this JWT claims set.
	 *
	 * <p>Dates are output as second timestamps and a single audience
	 * value as a plain string.
	 *
	 * @return The JSON object representation.
	 */
	public final JSONObject c() {

		JSONObject out = new JSONObject();

		Iterator<Map.Entry> i = a.entrySet().iterator();

		while (i.hasNext()) {

			Map.Entry en = i.next();

			// Convert java.util.Date to second timestamps
			if (en.getValue() instanceof Date) {
				Date date = (Date)en.getValue();
				// Any Date value is converted here, under whatever key it sits. Integer division
				// drops the milliseconds, so 1500 ms becomes 1 s.
				out.put((String) en.getKey(), date.getTime() / 1000L);
			} else if ("aud".equals(en.getKey())) {
				// Serialise audience list if not empty
				Object aud = a.get("aud");
				List audList;

				// A plain string audience can only come from the constructor, since parsing always
				// stores a list.
				if (aud instanceof String) {
					audList = Collections.singletonList((String)aud);
				} else {
					try {
						audList = a();
					} catch (ParseException e) {
						// Just ignore
						audList = Collections.emptyList();
					}

					if (audList != null) {
						audList = Collections.unmodifiableList(audList);
					} else {
						audList = Collections.emptyList();
					}
				}

				// An empty, null or unparseable audience is left out of the output altogether.
				if (audList != null && !audList.isEmpty()) {
					if (audList.size() == 1) {
						// Output as single string
						out.put("aud", audList.get(0));
					} else {
						// Output as list/array
						net.minidev.json.JSONArray arr = new net.minidev.json.JSONArray();
						arr.addAll(audList);
						out.put("aud", arr);
					}
				}
			} else {
				// Pass directly
				if (en.getValue() != null) {
					out.put((String) en.getKey(), en.getValue());
				}
			}
		}

		return out;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof b)) return false;
		b that = (b) o;
		// The comparison uses the claim maps, so a Date claim never equals the same instant stored
		// as a number.
		return Objects.equals(a, that.a);
	}

	@Override
	public final int hashCode() {
		// Consistent with equals, because both rely only on the claim map.
		return Objects.hash(a);
	}

	/**
	 * Returns the string representation.
	 *
	 * @return The string representation.
	 */
	@Override
	public final String toString() {
		// The text is built from c(), so it shows dates in seconds and leaves out null claims.
		return c().toJSONString();
	}
}
