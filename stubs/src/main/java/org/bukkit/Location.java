/* Stand-in for the Bukkit API, not the real one: a spot in the one world, without a world or a facing. */
package org.bukkit;

public final class Location {

    private final double x;
    private final double y;
    private final double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** "X Y Z", whole numbers without a decimal point. */
    @Override
    public String toString() {
        return number(x) + " " + number(y) + " " + number(z);
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
