/*
 * Models a board of items whose positions change over time. Each Item has a starting point and an
 * ordered list of Movements, and each Movement records points keyed by time. itemAt asks every
 * item for its position at a given time and returns the first one inside a small square around the
 * given point. getPosition walks the movements in order and falls back to the last recorded point.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Playboard {

    /**
     * Half-width of the hit square in board units; for example, an item at (100, 100) is hit by
     * any x and y from 92 to 108.
     */
    private static final float POSITION_THRESHOLD = 8;

    public String uuid;
    public String name;
    public String description;
    public long time;
    public String backgroundResource;

    private List<Item> items = new ArrayList<>();

    public Playboard() {
        // The default item has no initial position, so getPosition(0) returns null for it and
        // itemAt skips it until a position is set.
        items.add(new Item());
    }

    public Item itemAt(long spacerTime, float x, float y) {
        for (Item item : items) {
            Point p = item.getPosition(spacerTime);
            // The two axes are checked separately, so the hit area is a square, and the first
            // matching item in list order wins.
            if (p != null && Math.abs(x - p.x) <= POSITION_THRESHOLD && Math.abs(y - p.y) <= POSITION_THRESHOLD) {
                return item;
            }
        }
        return null;
    }

    public void add(Item item) {
        items.add(item);
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {
        public String resource;
        public float rotation;
        public String color;

        private Point initialPosition;
        private LinkedList<Movement> movement;

        public Item() {}

        public Item(String resource, String color) {
            this.resource = resource;
            this.color = color;
        }

        public Point initialPosition() {
            return initialPosition;
        }

        public Point getPosition(long time) {
            checkMovement();

            // Time 0 always means the initial position, and addPoint shifts a recorded time of 0
            // to 1 so the two never clash.
            if (time == 0) {
                return initialPosition;
            }

            // Picks the first movement, in insertion order, whose maxTime is at or after the
            // requested time; a null result moves on to the next movement.
            for (Movement m : movement) {
                if (time <= m.maxTime) {
                    Point p = m.getPointAtTime(time);
                    if (p != null) {
                        return p;
                    }
                }
            }

            Movement last = movement.peekLast();
            // After every movement has ended, the item rests at the last movement's final point,
            // or at its start if it has no movements.
            return last == null ? initialPosition : last.lastPoint();
        }

        private void checkMovement() {
            if (movement == null) {
                movement = new LinkedList<>();
            }
        }

        public void setInitialPosition(float x, float y) {
            initialPosition = new Point(x, y);
            checkMovement();
            // Moving the start invalidates every recorded path, so all movements are dropped.
            movement.clear();
        }

        public void addMovement(Movement m) {
            checkMovement();
            movement.add(m);
        }

        public LinkedList<Movement> getMovement() {
            checkMovement();
            return movement;
        }
    }

    public static class Movement {
        /**
         * Kept in insertion order; minTime and maxTime track the keys, so the first and last
         * points are found without a scan.
         */
        public Map<Long, Point> points = new LinkedHashMap<>();
        public long maxTime = 0;
        public long minTime = Long.MAX_VALUE;
        public String color = "black";
        public Type type;

        public Movement(Type type) {
            this.type = type;
        }

        public void addPoint(long time, float x, float y) {
            if (time == 0) {
                time = 1;
            }
            points.put(time, new Point(x, y));
            maxTime = Math.max(maxTime, time);
            minTime = Math.min(minTime, time);
        }

        public Point firstPoint() {
            return points.get(minTime);
        }

        public Point lastPoint() {
            return points.get(maxTime);
        }

        public Point getPointAtTime(long time) {
            if (time < minTime) {
                // Times outside the recorded span clamp to the nearest end.
                return firstPoint();
            } else if (time > maxTime) {
                return lastPoint();
            } else {
                // search outwards from the requested time for the nearest recorded point
                Point p = null;
                long i = 0;
                while (p == null) {
                    p = points.get(time - i);
                    if (p == null) {
                        p = points.get(time + i);
                    }
                    i++;
                    // With non-negative times added through addPoint, the search reaches minTime
                    // or maxTime, both of which are keys, before this stop fires, so it returns
                    // the nearest point, and ties go to the earlier time. For example, with points
                    // at 10 and 30, time 20 returns the point at 10 and time 21 the point at 30.
                    if (time - i < 0 || time + i > maxTime) {
                        break;
                    }
                }
                return p;
            }
        }

        public void clear() {
            points.clear();
            maxTime = 0;
            minTime = Long.MAX_VALUE;
        }

        public void removeAfter(long afterTime) {
            Set<Long> keys = points.keySet();
            Set<Long> toRemove = new HashSet<>();
            for (long key : keys) {
                if (key >= afterTime) {
                    toRemove.add(key);
                }
            }
            for (long key : toRemove) {
                points.remove(key);
            }
            // Only maxTime is recomputed, because minTime stays below afterTime unless every point
            // was removed, and the next check resets that case.
            maxTime = points.isEmpty() ? 0 :
                    Collections.max(points.keySet());
            if (points.isEmpty()) {
                minTime = Long.MAX_VALUE;
            }
        }

        public Movement copy() {
            Movement m2 = new Movement(type);
            // Copies the map but shares the Point objects, so editing a copied point's x or y
            // changes both movements.
            m2.points = new LinkedHashMap<>(this.points);
            m2.maxTime = maxTime;
            m2.minTime = minTime;
            m2.color = color;
            return m2;
        }

        public enum Type {
            @SerializedName("simple") SIMPLE,
            @SerializedName("dashed") DASHED,
            @SerializedName("wavy") WAVY,
            @SerializedName("double") DOUBLE,
            @SerializedName("weird") WEIRD
        }
    }

    public static class Point {

        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
