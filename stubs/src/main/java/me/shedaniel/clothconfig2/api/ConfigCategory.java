// Stand-in for Cloth Config's ConfigCategory: keeps nothing.
package me.shedaniel.clothconfig2.api;

public class ConfigCategory {
    public ConfigCategory addEntry(Object entry) { return this; }
}
