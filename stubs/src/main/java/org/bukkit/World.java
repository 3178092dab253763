// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Entity;

public class World {
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private int lastNumber;

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            return add(type.getDeclaredConstructor().newInstance(), location);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type, e);
        }
    }

    /** Puts the entity at the location and numbers it. */
    public <T extends Entity> T add(T entity, Location location) {
        entity.teleport(location);
        entities.put(++lastNumber, entity);
        return entity;
    }

    /** The world's entities by their number. */
    public Map<Integer, Entity> getEntities() {
        return entities;
    }
}
