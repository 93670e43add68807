// Stand-in for the Gensee SDK's BroadCastMsg entity (carried by callbacks only).
package com.gensee.entity;

public class BroadCastMsg {
}
