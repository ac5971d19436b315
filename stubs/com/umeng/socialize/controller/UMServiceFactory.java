/*
 * Stand-in for the service factory of Umeng's social SDK, an outside service that is not rebuilt
 * here.
 */
package com.umeng.socialize.controller;

public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor) {
		return new UMSocialService();
	}
}
