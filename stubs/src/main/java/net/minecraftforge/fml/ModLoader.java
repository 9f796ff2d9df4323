// Stand-in for Forge's mod loading: checks mods.toml declares the mod, constructs it, fires its registry and setup events, loads recipes and block loot tables, makes the client level and runs JEI.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import mezz.jei.JeiStandIn;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public final class ModLoader
{
    private static final String[] BOOTSTRAP_CLASSES = {
            "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.Items",
            "net.minecraft.world.effect.MobEffects",
            "net.minecraft.sounds.SoundEvents",
            "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.item.crafting.RecipeType",
            "net.minecraft.world.item.crafting.RecipeSerializer",
            "vectorwing.farmersdelight.common.registry.ModRecipeTypes",
            "vectorwing.farmersdelight.common.registry.ModRecipeSerializers",
            "vectorwing.farmersdelight.common.registry.ModSounds"
    };

    private static ModLoader instance;

    private final IEventBus modBus = new EventBus();
    private final RecipeManager recipeManager = new RecipeManager();
    private final ClientLevel clientLevel;
    private final JeiStandIn jei;

    public static synchronized ModLoader load(Class<?> modClass)
    {
        try
        {
            // Only the first call builds; later calls return that loader even for another mod
            // class, whereas Forge loads every mod it finds.
            instance = instance == null ? new ModLoader(modClass) : instance;
        }
        catch (IOException | URISyntaxException | ClassNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
        return instance;
    }

    private ModLoader(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException
    {
        ClassLoader loader = modClass.getClassLoader();
        for (String name : BOOTSTRAP_CLASSES)
        {
            Class.forName(name, true, loader);
        }

        String modId = modClass.getAnnotation(Mod.class).value();
        if (!declaredModIds(loader).contains(modId))
        {
            throw new IllegalStateException("No META-INF/mods.toml declares the mod " + modId);
        }
        FMLJavaModLoadingContext.enter(modBus);
        construct(modClass);

        Class<?> jeiPluginClass = null;
        for (String name : classNames(modClass))
        {
            Class<?> type = Class.forName(name, false, loader);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null)
            {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            if (type.isAnnotationPresent(JeiPlugin.class))
            {
                jeiPluginClass = type;
            }
        }

        List<ResourceKey<? extends Registry<?>>> keys = List.of(Registries.f_256747_, Registries.f_256913_,
                Registries.f_256929_, Registries.f_256939_, Registries.f_256922_, Registries.f_256954_,
                Registries.f_256764_, Registries.f_256798_, Registries.f_279569_, Registries.f_256840_);
        for (ResourceKey<? extends Registry<?>> key : keys)
        {
            // Only these registries get a RegisterEvent, each once and in this order; Forge posts
            // one for every registry.
            modBus.post(new RegisterEvent(key));
        }

        modBus.post(new FMLCommonSetupEvent());
        // Client extensions are bound and client setup is posted unconditionally, where Forge does
        // this only on the client side.
        BuiltInRegistries.f_257033_.m_123024_().forEach(item -> item.initializeClient(extensions -> IClientItemExtensions.bind(item, extensions)));
        modBus.post(new FMLClientSetupEvent());

        loadData(loader);
        clientLevel = new ClientLevel(recipeManager);
        Minecraft.m_91087_().f_91073_ = clientLevel;

        jei = jeiPluginClass == null ? null : JeiStandIn.run((IModPlugin) construct(jeiPluginClass));
    }

    private static Object construct(Class<?> type)
    {
        try
        {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() instanceof RuntimeException runtime ? runtime : new IllegalStateException(e.getCause());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static Path root(URI uri) throws IOException
    {
        if (uri.getScheme().equals("file") && Files.isRegularFile(Path.of(uri)))
        {
            uri = URI.create("jar:" + uri + "!/");
        }
        if (uri.getScheme().equals("jar"))
        {
            try
            {
                FileSystems.newFileSystem(uri, Map.of());
            }
            catch (FileSystemAlreadyExistsException ignored)
            {
            }
        }
        return Path.of(uri);
    }

    private static List<String> files(Path root) throws IOException
    {
        try (Stream<Path> walk = Files.walk(root))
        {
            return walk.filter(Files::isRegularFile).map(file -> root.relativize(file).toString().replace('\\', '/')).sorted().toList();
        }
    }

    private static List<String> classNames(Class<?> modClass) throws IOException, URISyntaxException
    {
        return files(root(modClass.getProtectionDomain().getCodeSource().getLocation().toURI())).stream()
                .filter(name -> name.endsWith(".class") && !name.endsWith("-info.class"))
                .map(name -> name.substring(0, name.length() - 6).replace('/', '.')).toList();
    }

    private static Set<String> declaredModIds(ClassLoader loader) throws IOException
    {
        Set<String> modIds = new HashSet<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml")))
        {
            String table = "";
            try (InputStream in = url.openStream())
            {
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
                {
                    line = line.strip();
                    table = line.startsWith("[") ? line : table;
                    // Matches lines instead of parsing TOML: only a modId with a double-quoted
                    // value inside a [[mods]] table is seen.
                    if (table.equals("[[mods]]") && line.matches("modId\\s*=\\s*\".*\""))
                    {
                        modIds.add(line.substring(line.indexOf('"') + 1, line.length() - 1));
                    }
                }
            }
        }
        return modIds;
    }

    private void loadData(ClassLoader loader) throws IOException, URISyntaxException
    {
        for (URL url : Collections.list(loader.getResources("data")))
        {
            Path root = root(url.toURI());
            for (String file : files(root))
            {
                String[] parts = file.split("/", 3);
                if (parts.length < 3 || !parts[2].endsWith(".json"))
                {
                    continue;
                }
                String name = parts[2].substring(0, parts[2].length() - 5);
                // Only block loot tables and recipes are read; every other data folder is ignored.
                if (parts[1].equals("loot_tables") && name.startsWith("blocks/"))
                {
                    Block.LOOT_TABLES.put(new ResourceLocation(parts[0], name.substring(7)), JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject());
                }
                else if (parts[1].equals("recipes"))
                {
                    JsonObject json = JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject();
                    // Recipe conditions are never checked, a lookup that gives null drops the
                    // recipe without a log, and a parse error propagates instead of being logged
                    // and skipped as in Minecraft's RecipeManager.
                    RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.get(new ResourceLocation(GsonHelper.m_13851_(json, "type", "")));
                    if (serializer != null)
                    {
                        recipeManager.add(serializer.m_6729_(new ResourceLocation(parts[0], name), json));
                    }
                }
            }
        }
    }

    public RecipeManager recipeManager()
    {
        return recipeManager;
    }

    public ClientLevel clientLevel()
    {
        return clientLevel;
    }

    public JeiStandIn jei()
    {
        return jei;
    }
}
