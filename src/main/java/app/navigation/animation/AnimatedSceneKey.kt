/*
 * Identifies a scene by the screen's runtime class plus its key, so screens of different classes
 * that share a key stay distinct. SceneContentRenderer uses it to find a screen's entry in its
 * scene map.
 */
package app.navigation.animation

import app.navigation.NavigationScreen
import kotlin.reflect.KClass

public class AnimatedSceneKey(
    screen: NavigationScreen
) {
    public val clazz: KClass<out NavigationScreen>
    public val key: Any
    init {
        // javaClass gives the runtime class, so subclasses of one screen type produce different
        // keys.
        val clazz = screen.javaClass.kotlin
        val key = screen.key
        this.clazz = clazz
        this.key = key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatedSceneKey) return false
        if (!(this.clazz == other.clazz)) return false
        if (this.key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        return this.key.hashCode() + this.clazz.hashCode() * 31
    }

    public override fun toString(): String {
        return "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ")"
    }
}
