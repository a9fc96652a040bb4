package com.jalromex.module_base.base_ac;

/**
 * Base of every repository: a view model creates its repository through this type.
 */
public class BaseModel {
}
