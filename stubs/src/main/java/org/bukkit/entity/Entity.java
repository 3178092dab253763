// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    private Location location;

    /** A new Location each call, so the caller may change it. */
    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location.clone();
    }

    public void remove() {
        location.getWorld().getEntities().values().remove(this);
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
