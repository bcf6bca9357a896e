package com.zenrotix.mars_pn_russia_ir.common

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.UiRouter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

/**
 * Subclasses build their own binding via getBinding(). The binding lives only from onCreateView
 * until onDestroyView, while the fragment itself can outlive several views.
 */
abstract class AppBaseFragment<T : ViewBinding>(
    private val layoutId: Int
) : Fragment() {

    private var _binding: T? = null

    abstract fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    /**
     * Created on first access and then reused. First access must come after the fragment is
     * attached inside a navigation host.
     */
    internal val uiRouter: UiRouter by lazy { UiRouter(findNavController()) }

    /**
     * Безопасный доступ к binding.
     * Используйте только между onViewCreated и onDestroyView.
     */
    val binding: T
        get() = _binding ?: throw IllegalStateException("Binding не может быть null")

    /**
     * Доступ к binding, который может быть null.
     */
    protected val bindingOrNull: T?
        get() = _binding

    /**
     * Получение пути к папке Pictures устройства с fallback на internal storage
     */
    protected fun getPicturesDirectory(context: Context): File {
        val appContext = context.applicationContext

        // Попытка использовать внешнюю папку Pictures
        val externalDirs = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES)
        // Null here when external storage is unavailable. A leading slash in the child name still
        // resolves under the parent directory.
        val externalDir = externalDirs.firstOrNull()?.let {
            File(it, "/MarsImages").apply { mkdirs() }
        }

        // Fallback на internal storage если внешняя недоступна
        return if (externalDir != null && externalDir.exists()) {
            externalDir
        } else {
            appContext.filesDir
        }
    }

    protected open fun isEdgeToEdgeScreen(): Boolean = false

    // onCreateView ТОЛЬКО создаёт binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getBinding(inflater, container)

        return binding.root
    }

    // Инициализация происходит здесь
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Обрабатываем системные отступы
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // Для edge-to-edge экранов НЕ применяем padding
            if (isEdgeToEdgeScreen()) {
                // Убираем все padding для fullscreen экранов
                v.setPadding(0, 0, 0, 0)
            } else {
                // Применяем padding только для обычных экранов
                val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    sysInsets.left,
                    sysInsets.top,
                    sysInsets.right,
                    sysInsets.bottom
                )
            }

            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        // Crashlytics
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName)

        // Светлая или тёмная тема
        if (Build.VERSION.SDK_INT >= 29) {
            val context = requireContext().applicationContext
            val nightModePreferences = SharedPreferenceNightMode(context)
            if (nightModePreferences.loadNightModeState()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    // Очистка binding
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }
}
