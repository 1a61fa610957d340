package base

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.melvirix.drawing.flower_language.DataBinderMapperImpl
import com.melvirix.drawing.flower_language.ui.component.main.MainActivity

/**
 * Inflates getLayoutId(), takes its binding from the data-binding mapper, shows it, then calls
 * initViews() and bindListeners().
 */
abstract class BaseActivity<B : ViewDataBinding> : FragmentActivity() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun bindListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = DataBinderMapperImpl().getDataBinder(layoutInflater.inflate(getLayoutId(), null), getLayoutId()) as B
        setContentView(binding.root)
        initViews()
        bindListeners()
    }

    fun getPrefs(): SharedPreferences = getSharedPreferences("flower_language_prefs", MODE_PRIVATE)

    /** Opens the main screen as the only one in its task. */
    fun startClearMainActivity() {
        startActivity(
            Intent(this, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
