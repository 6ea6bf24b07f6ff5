/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.seldevia.squirrelhelp.entity;

public class ItemsEntity {
}
