package base.bean

import androidx.databinding.BaseObservable

/**
 * Base of the beans that data bindings observe (Rank); Cloneable so a bean can give a copy of
 * itself.
 */
open class BaseBean : BaseObservable(), Cloneable
