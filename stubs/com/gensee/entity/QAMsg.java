// Stand-in for the Gensee SDK's QAMsg entity (carried by callbacks only).
package com.gensee.entity;

public class QAMsg {
}
