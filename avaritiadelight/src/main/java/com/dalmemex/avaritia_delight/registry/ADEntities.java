package com.dalmemex.avaritia_delight.registry;

import com.dalmemex.avaritia_delight.entity.EndestEggEntity;
import com.dalmemex.avaritia_delight.entity.GapingVoidEntity;
import com.dalmemex.avaritia_delight.render.GapingVoidEntityRenderer;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * 用于注册本 mod 中使用的实体类型（EntityType）。
 *
 * <p>当前注册了：
 * <ul>
 *   <li>{@link #ENDEST_EGG} —— 爆裂的无尽虚空蛋实体，可作为投掷物在世界中移动并生成虚空</li>
 *   <li>{@link #GAPING_VOID} —— 虚空实体</li>
 * </ul>
 *
 * <p>通过 {@link #REGISTRY} 将实体类型注册到 Forge 的注册表中，供游戏运行时使用。
 *
 * <p>若未来新增实体，只需：
 * <ol>
 *   <li>在此类中定义新的 RegistryObject</li>
 *   <li>在 client 端的对应事件中注册渲染器</li>
 * </ol>
 */
public final class ADEntities {

    /** 用于注册本 mod 所有实体的 DeferredRegister（延迟注册表） */
    public static final DeferredRegister<EntityType<?>> REGISTRY =
            DeferredRegister.create(Registries.f_256939_, "avaritia_delight");

    /**
     * 爆裂的无尽虚空蛋实体类型。
     *
     * <ul>
     *   <li>实体类别：{@link MobCategory#MISC}（投掷物 / 杂项）</li>
     *   <li>碰撞箱大小：宽度/高度 0.25</li>
     *   <li>追踪范围：4 区块（服务端向客户端同步的距离）</li>
     *   <li>更新频率：每 10 tick 向客户端同步一次位置/速度</li>
     * </ul>
     *
     * 该实体运行时由 {@link com.dalmemex.avaritia_delight.entity.EndestEggEntity} 提供具体行为。
     */
    public static final RegistryObject<EntityType<EndestEggEntity>> ENDEST_EGG =
            REGISTRY.register("endest_egg",
                    () -> EntityType.Builder.m_20704_(EndestEggEntity::new, MobCategory.MISC)
                            .m_20699_(0.25f, 0.25f)
                            .m_20702_(4)
                            .m_20717_(10)
                            .m_20712_(new ResourceLocation("avaritia_delight", "endest_egg").toString()));

    /**
     * Same tracking values as ENDEST_EGG, but the box is 0.5 per side, twice the egg's 0.25. The
     * name passed to m_20712_ matches the registered id "gaping_void".
     */
    public static final RegistryObject<EntityType<GapingVoidEntity>> GAPING_VOID =
            REGISTRY.register("gaping_void",
                    () -> EntityType.Builder.m_20704_(GapingVoidEntity::new, MobCategory.MISC)
                            .m_20699_(0.5f, 0.5f)
                            .m_20702_(4)
                            .m_20717_(10)
                            .m_20712_(new ResourceLocation("avaritia_delight", "gaping_void").toString()));

    /**
     * 将实体类型注册表挂接到 Forge 的事件总线（无需直接参与事件处理，
     * 只要在 mod 初始化时调用即可）。
     *
     * @param eventBus Forge 的事件总线实例
     */
    public static void register(IEventBus eventBus) {
        // Must run during mod setup. ENDEST_EGG.get() and GAPING_VOID.get(), used by both
        // entities' constructors and by onClientSetup, only work after these entries are
        // registered.
        REGISTRY.register(eventBus);
    }

    /**
     * 客户端初始化时需要为对应的实体类型注册渲染器。
     * 此处为 {@link EndestEggEntity} 注册了一个基于物品贴图的简单渲染器。
     */
    public static void onClientSetup() {
        // 为无尽虚空蛋绑定一个使用物品纹理的简单渲染器
        EntityRenderers.m_174036_(ENDEST_EGG.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(GAPING_VOID.get(), GapingVoidEntityRenderer::new);
    }

    /** 防止实例化 */
    private ADEntities() {
    }
    
}
