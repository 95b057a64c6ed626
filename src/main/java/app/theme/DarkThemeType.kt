package app.theme

/** Dark theme choice: follow the system (Default), or force Light or Dark. Stored by name. */
enum class DarkThemeType { Default, Light, Dark }
