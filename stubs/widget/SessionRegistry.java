// Stand-in for the ad SDK's session registry: ad units and ad containers by session id.
package widget;

import ads.AdContainer;
import ads.AdUnit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public final ConcurrentHashMap<String, AdUnit> adUnits = new ConcurrentHashMap<>();
    public final Map<String, AdContainer> adContainers = new ConcurrentHashMap<>();
}
