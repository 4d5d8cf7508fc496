package com.nimbusds.jwt;

import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;

/**
 * JWT made of a header and a claims set payload.
 */
public final class a extends JWEObject {

	private static final long serialVersionUID = 1;


	/**
	 * Creates a new JWT object from the given header and claims set.
	 *
	 * @param header The header.
	 * @param payload The claims set. Must not be {@code null}.
	 */
	public a(final JWEHeader header, final b payload) {

		// The payload goes through c(), so dates become seconds and a single audience becomes a
		// plain string. A null payload throws.
		super(header, new Payload(payload.c()));
	}

}
