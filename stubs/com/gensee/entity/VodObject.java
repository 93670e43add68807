// Stand-in for the Gensee SDK's VodObject entity (carried by callbacks only).
package com.gensee.entity;

public class VodObject {
}
