/*
 * Resolves a ViewModel from the owner's store through a ViewModelProvider built with the given
 * factory and extras.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider as MultiRoleHolder
import kotlin.reflect.KClass

/**
 * Gets ViewModel instances from the owner's [ViewModelStore]
 */
object ViewModelResolver {
    @Composable
    fun createViewModel(
        viewModelClass: KClass<out ViewModel>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras
    ): ViewModel {
        val provider = MultiRoleHolder(owner.viewModelStore, factory, extras)
        if (key != null) return provider.get(key, viewModelClass)

        // Without a key, the class's qualified name forms the key, so one store returns one shared
        // instance per class; local and anonymous classes have no such name and are rejected.
        val fallbackKey = viewModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$fallbackKey",
            viewModelClass
        )
    }
}
