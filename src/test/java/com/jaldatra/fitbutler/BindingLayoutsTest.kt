/*
 * Inflates view bindings under the app theme in Robolectric. Two bindings are checked first for
 * nested views. Then every layout in R.layout whose derived binding class exists is inflated by
 * reflection into a parent, not attached to it. The number of layouts bound this way must be
 * exactly 120.
 */
package com.jaldatra.fitbutler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.jaldatra.fitbutler.databinding.FragmentAddCardBinding
import com.jaldatra.fitbutler.databinding.FragmentMemberCenterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Layouts that refer to theme attributes resolve them from this themed context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_FitButler)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingInflatesItsLayoutUnderTheAppTheme() {
        val addCard = FragmentAddCardBinding.inflate(inflater)
        assertNotNull(addCard.toolbarAddCard2.root)
        assertNotNull(FragmentMemberCenterBinding.inflate(inflater).gltiProfile)

        var bound = 0
        for (field in R.layout::class.java.fields) {
            // Derives the class name from the layout name, for example fragment_add_card becomes
            // FragmentAddCard, and then Binding is appended.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val binding = try {
                Class.forName("com.jaldatra.fitbutler.databinding.${name}Binding")
            } catch (e: ClassNotFoundException) {
                // A layout with no binding class is skipped and not counted.
                continue
            }
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // The layout name is the failure message, so a null root names the layout that failed.
            assertNotNull(field.name, (inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding).root)
            bound++
        }
        // Adding or removing a bound layout changes this count and fails the test.
        assertEquals(120, bound)
    }
}
