package app.faq

import androidx.lifecycle.ViewModel

/**
 * Declares no fields or methods; FaqFragment obtains it through ViewModelProvider.
 */
class FaqViewModel : ViewModel()
