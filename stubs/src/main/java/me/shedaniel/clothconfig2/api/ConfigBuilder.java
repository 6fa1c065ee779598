// Stand-in for Cloth Config's ConfigBuilder: keeps nothing, builds a blank screen.
package me.shedaniel.clothconfig2.api;

import net.minecraft.*;

public class ConfigBuilder {
    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    /**
     * Returns a fresh category each call; Cloth Config reuses one per name.
     */
    public ConfigCategory getOrCreateCategory(class_2561 name) { return new ConfigCategory(); }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public class_437 build() { return new class_437(); }
}
