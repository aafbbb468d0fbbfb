/*
 * Describes one component: its name, the interface keys it provides, its dependencies and
 * published interfaces, a flag byte, an eager flag and the factory that makes its instance.
 * Builders can start from a ps3 key or from a class, and createComponent wraps a ready instance in
 * a component with no dependencies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 组件：一组提供的接口、依赖项以及用于创建实例的工厂。
 */
public final class Component2 {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final Set publishedInterfaces;
    public final Mapper2 factory;
    public final byte flags;
    public final boolean isEager;

    public Component2(String name, Set providedInterfaces, Set requirements, int instantiation, int isEagerInt, Mapper2 factory, Set publishedInterfaces) {
        super();
        this.name = name;
        // The sets are stored as unmodifiable views, so they cannot be changed through this
        // object, but later changes to the passed sets would still show through.
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(requirements);
        // instantiation is narrowed to a byte, and any nonzero isEagerInt counts as true.
        this.flags = (byte) instantiation;
        this.isEager = isEagerInt != 0;
        this.factory = factory;
        this.publishedInterfaces = Collections.unmodifiableSet(publishedInterfaces);
    }

    public static ComponentBuilder builderForKey(ps3 key) {
        return new ComponentBuilder(key);
    }

    public static ComponentBuilder builderForType(Class type) {
        return new ComponentBuilder(type);
    }

    public static Component2 createComponent(Object instance, Class type, Class... otherTypes) {
        HashSet providedInterfaces = new HashSet();
        HashSet requirements = new HashSet();
        HashSet publishedInterfaces = new HashSet();
        // The main type and each extra type are added as ps3.a keys, so duplicate types collapse
        // into one entry.
        providedInterfaces.add(ps3.a(type));

        for (Class otherType : otherTypes) {
            CoroutineLauncher.checkNotNull("Null interface", otherType);
            providedInterfaces.add(ps3.a(otherType));
        }

        // The factory is a ConstantSupplier built with the instance and kind 1; requirements stay
        // empty and both the flag and the eager value are 0.
        ConstantSupplier factory = new ConstantSupplier(instance, (byte) 1);
        // Fresh copies of the sets are passed, so the stored views do not follow the local sets.
        return new Component2(null, new HashSet(providedInterfaces), new HashSet(requirements), 0, 0, factory, publishedInterfaces);
    }

    @Override
    public final String toString() {
        // Output looks like Component<[k1, k2]>{0, type=0, deps=[]}; the name is not printed, and
        // "type" shows the eager flag as 1 or 0.
        Object[] provided = this.providedInterfaces.toArray();
        StringBuilder sb = (new StringBuilder()).append("Component<");
        String providedText = Arrays.toString(provided);
        return sb.append(providedText).append(">{").append(this.flags).append(", type=").append(this.isEager ? 1 : 0).append(", deps=").append(Arrays.toString(this.dependencies.toArray())).append("}")
                .toString();
    }
}
