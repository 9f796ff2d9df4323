// Stand-in for Forge's mod loading: constructs the mod, fires its registry and setup events, loads recipes, makes the levels and runs JEI.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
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
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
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
    private final Object modInstance;
    private final RecipeManager recipeManager = new RecipeManager();
    private final ServerLevel serverLevel;
    private final ClientLevel clientLevel;
    private final JeiStandIn jei;

    public static synchronized ModLoader load(Class<?> modClass)
    {
        if (instance == null)
        {
            instance = new ModLoader(modClass);
        }
        return instance;
    }

    private ModLoader(Class<?> modClass)
    {
        ClassLoader loader = modClass.getClassLoader();
        for (String name : BOOTSTRAP_CLASSES)
        {
            try
            {
                Class.forName(name, true, loader);
            }
            catch (ClassNotFoundException ignored)
            {
            }
        }

        FMLJavaModLoadingContext.enter(modBus);
        modInstance = construct(modClass);

        Class<?> jeiPluginClass = null;
        for (String name : classNames(modClass))
        {
            Class<?> type;
            try
            {
                type = Class.forName(name, false, loader);
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalStateException(e);
            }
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
            modBus.post(new RegisterEvent(key));
        }

        modBus.post(new FMLCommonSetupEvent());
        BuiltInRegistries.f_257033_.m_123024_().forEach(item -> item.initializeClient(extensions -> IClientItemExtensions.bind(item, extensions)));
        modBus.post(new FMLClientSetupEvent());

        loadRecipes(loader);
        serverLevel = new ServerLevel(recipeManager);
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
            if (e.getCause() instanceof RuntimeException runtime)
            {
                throw runtime;
            }
            throw new IllegalStateException(e.getCause());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> classNames(Class<?> modClass)
    {
        List<String> names = new ArrayList<>();
        try
        {
            Path source = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isDirectory(source))
            {
                try (Stream<Path> files = Files.walk(source))
                {
                    files.filter(file -> file.toString().endsWith(".class"))
                            .forEach(file -> names.add(className(source.relativize(file).toString().replace('\\', '/'))));
                }
            }
            else
            {
                try (JarFile jar = new JarFile(source.toFile()))
                {
                    jar.stream().map(JarEntry::getName).filter(name -> name.endsWith(".class"))
                            .forEach(name -> names.add(className(name)));
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        catch (URISyntaxException e)
        {
            throw new IllegalStateException(e);
        }
        names.removeIf(name -> name.endsWith("module-info") || name.endsWith("package-info"));
        Collections.sort(names);
        return names;
    }

    private static String className(String path)
    {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private void loadRecipes(ClassLoader loader)
    {
        try
        {
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements())
            {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("jar"))
                {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    List<JarEntry> entries = jar.stream().filter(entry -> entry.getName().startsWith("data/")).sorted(Comparator.comparing(JarEntry::getName)).toList();
                    for (JarEntry entry : entries)
                    {
                        addRecipe(entry.getName().substring("data/".length()), () -> open(jar, entry));
                    }
                }
                else
                {
                    Path dir = Paths.get(root.toURI());
                    List<Path> files;
                    try (Stream<Path> walk = Files.walk(dir))
                    {
                        files = walk.filter(Files::isRegularFile).sorted().toList();
                    }
                    for (Path file : files)
                    {
                        addRecipe(dir.relativize(file).toString().replace('\\', '/'), () -> open(file));
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        catch (URISyntaxException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private void addRecipe(String relative, Supplier<InputStream> opener) throws IOException
    {
        String[] parts = relative.split("/", 3);
        if (parts.length < 3 || !parts[1].equals("recipes") || !parts[2].endsWith(".json"))
        {
            return;
        }
        JsonObject json;
        try (Reader reader = new InputStreamReader(opener.get(), StandardCharsets.UTF_8))
        {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        if (!json.has("type"))
        {
            return;
        }
        RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.get(new ResourceLocation(json.get("type").getAsString()));
        if (serializer == null)
        {
            return;
        }
        ResourceLocation id = new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - ".json".length()));
        recipeManager.add(serializer.m_6729_(id, json));
    }

    private static InputStream open(JarFile jar, JarEntry entry)
    {
        try
        {
            return jar.getInputStream(entry);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open(Path file)
    {
        try
        {
            return Files.newInputStream(file);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public RecipeManager recipeManager()
    {
        return recipeManager;
    }

    public ServerLevel serverLevel()
    {
        return serverLevel;
    }

    public ClientLevel clientLevel()
    {
        return clientLevel;
    }

    public Object modInstance()
    {
        return modInstance;
    }

    public JeiStandIn jei()
    {
        return jei;
    }
}
