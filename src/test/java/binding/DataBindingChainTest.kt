/*
 * Checks that data binding inflation resolves generated bindings from two modules. DataBindingUtil
 * is called with the layout id, the returned binding's implementation class is checked, a variable
 * is set through its BR id, and executePendingBindings is called before the view text is read.
 */
package binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ItemIdeaTargetBinding
import com.dormelio.modele_home_ai.databinding.ItemIdeaTargetBindingImpl
import com.dormelio.moudle_market.databinding.FragmentOptTypeBinding
import com.dormelio.moudle_market.databinding.FragmentOptTypeBindingImpl
import com.dormelio.moudle_market.viewmodel.OptTypeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A first-commit binding, inflated through DataBindingUtil and the mapper chain, shows its variable. */
@RunWith(RobolectricTestRunner::class)
class DataBindingChainTest {

    @Test
    fun inflatedBindingShowsTheVariableSetThroughBr() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ItemIdeaTargetBinding>(inflater, R.layout.item_idea_target, null, false)
        // The Impl class shows that DataBindingUtil found the generated binding for this layout.
        assertTrue(binding is ItemIdeaTargetBindingImpl)

        // setVariable returns true only when the layout declares a variable with this BR id.
        assertTrue(binding.setVariable(BR.item, "沪深300"))
        // Bindings are normally applied later; this call applies them now, so the text can be read
        // straight away.
        binding.executePendingBindings()
        assertEquals("沪深300", binding.text.text.toString())

        // Clearing the variable to null leaves the bound TextView empty, not showing the word
        // "null".
        binding.setVariable(BR.item, null)
        binding.executePendingBindings()
        assertEquals("", binding.text.text.toString())
    }

    @Test
    fun marketBindingComesThroughTheAppMapperAndShowsItsViewModel() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The layout comes from the market module's own R class, while the same DataBindingUtil
        // call has to resolve it.
        val binding = DataBindingUtil.inflate<FragmentOptTypeBinding>(
            inflater, com.dormelio.moudle_market.R.layout.fragment_opt_type, null, false)
        assertTrue(binding is FragmentOptTypeBindingImpl)

        val viewModel = OptTypeViewModel()
        // The value is set before the view model is bound, so the first execution of the binding
        // already reads it.
        viewModel.groupName.value = "我的自选"
        assertTrue(binding.setVariable(BR.viewModel, viewModel))
        binding.executePendingBindings()
        assertEquals("我的自选", binding.textTitle.text.toString())
    }
}
