/*
 * Stand-in for the shared entity of Umeng's social SDK, an outside service that is not rebuilt
 * here: the game's listener is handed one and reads nothing from it.
 */
package com.umeng.socialize.bean;

public class SocializeEntity {
}
