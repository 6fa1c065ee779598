// Stand-in for Cloth Config's ConfigEntryBuilder: its entries keep and save nothing.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(class_2561 name, boolean value) { return new Entry<>(); }
    public Entry<Integer> startIntSlider(class_2561 name, int value, int min, int max) { return new Entry<>(); }

    public static class Entry<T> {
        public Entry<T> setDefaultValue(T value) { return this; }
        public Entry<T> setSaveConsumer(Consumer<T> save) { return this; }
        /**
         * Returns the builder itself; Cloth Config builds a distinct list entry.
         */
        public Entry<T> build() { return this; }
    }
}
