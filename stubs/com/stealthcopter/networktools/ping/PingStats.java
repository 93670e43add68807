// Stand-in for AndroidNetworkTools' PingStats (com.stealthcopter.networktools): totals over a run of pings.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingStats {
    private final InetAddress ia;
    private final long noPings, packetsLost;
    private final float averageTimeTaken, minTimeTaken, maxTimeTaken;

    public PingStats(InetAddress ia, long noPings, long packetsLost, float totalTimeTaken, float minTimeTaken, float maxTimeTaken) {
        this.ia = ia;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        long ok = noPings - packetsLost;
        this.averageTimeTaken = ok > 0 ? totalTimeTaken / ok : 0;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    @Override
    public String toString() {
        return "PingStats{ia=" + ia + ", noPings=" + noPings + ", packetsLost=" + packetsLost + ", averageTimeTaken=" + averageTimeTaken
                + ", minTimeTaken=" + minTimeTaken + ", maxTimeTaken=" + maxTimeTaken + "}";
    }
}
