/*
 * Stand-in for the shared entity of Umeng's social SDK, an outside service that is not rebuilt
 * here: it names the service that posted.
 */
package com.umeng.socialize.bean;

public class SocializeEntity {
	public final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
