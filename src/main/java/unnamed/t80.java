package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * The package of a top-level callable (Kotlin's PackageReference), known by its facade class.
 * Without kotlin-reflect its members can't be listed.
 */
public final class t80 implements ce, ClassBasedDeclarationContainer {
    public final Class jClass;

    public t80(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    @Override
    public Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
}
