/*
 * Builds a Cloth Config settings screen for Mod Menu with one General category. Its entries write
 * straight into ModConfig's static fields through their save consumers. A fresh builder is made
 * each time the factory runs, so every opening shows the current values.
 */
package net.ixsavo.hitvignette;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The screen Mod Menu passes in is set as the parent to go back to.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Directional Hit Vignette Settings"));

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            // The sliders limit thickness to 10–100 pixels and intensity to 10–100 percent; a
            // maxOpacity of 0.35 shows as 35, and saving 50 stores 0.5.
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Toggle mod on/off
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Mod"), ModConfig.enabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> ModConfig.enabled = newValue)
                    .build());

            // Adjust the "thickness" (width of the edge effect)
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Vignette Thickness (px)"), ModConfig.thickness, 10, 100)
                    .setDefaultValue(45)
                    .setSaveConsumer(newValue -> ModConfig.thickness = newValue)
                    .build());

            // Adjust opacity
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Max Redness Intensity (%)"), (int)(ModConfig.maxOpacity * 100), 10, 100)
                    .setDefaultValue(35)
                    .setSaveConsumer(newValue -> ModConfig.maxOpacity = newValue / 100f)
                    .build());

            return builder.build();
        };
    }
}
