// Stand-in for the Gensee SDK's service types (webcast, meeting, training).
package com.gensee.common;

public enum ServiceType { ST_CASTLINE, ST_MEETING, ST_TRAINING }
