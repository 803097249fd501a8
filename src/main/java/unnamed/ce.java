package unnamed;

import kotlin.reflect.KDeclarationContainer;

/** A Kotlin declaration container (kotlin.reflect.KDeclarationContainer): a class or a package. */
public interface ce extends KDeclarationContainer {
}
