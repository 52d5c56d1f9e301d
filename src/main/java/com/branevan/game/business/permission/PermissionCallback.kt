package com.branevan.game.business.permission

/**
 * 权限申请回调
 */
interface PermissionCallback
