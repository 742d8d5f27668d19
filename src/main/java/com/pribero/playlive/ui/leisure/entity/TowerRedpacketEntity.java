/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.pribero.playlive.ui.leisure.entity;

public class TowerRedpacketEntity {

}
