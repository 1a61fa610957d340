package com.melvirix.drawing.flower_language.ui.component.main

import adapters.ModelListAdapter
import android.content.Intent
import base.BaseActivity
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.models.KeyBoardModel
import com.melvirix.drawing.flower_language.ui.component.collection.CollectionActivity
import com.melvirix.drawing.flower_language.ui.component.edit.EditActivity
import databinding.ActivityMainBinding
import extensions.click

/** Lists the keyboards found under assets/keyboard; a tap opens the edit screen with it. */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        // A keyboard is a folder of key images; the file name without its extension is the key.
        val models = assets.list("keyboard").orEmpty().mapNotNull { name ->
            val files = assets.list("keyboard/$name").orEmpty()
            if (files.isEmpty()) null
            else KeyBoardModel(name, files.associate { it.substringBeforeLast('.') to "file:///android_asset/keyboard/$name/$it" })
        }
        binding.rcvModel.adapter = ModelListAdapter(models) { model ->
            startActivity(Intent(this, EditActivity::class.java).putExtra("key_model_keyboard", model as KeyBoardModel))
        }
    }

    override fun bindListeners() {
        binding.btnCollection.click { startActivity(Intent(this, CollectionActivity::class.java)) }
    }
}
