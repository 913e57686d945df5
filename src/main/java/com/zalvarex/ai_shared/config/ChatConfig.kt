package com.zalvarex.ai_shared.config

/** Configuración del proveedor AI. */
class ChatConfig(
    /** URL del endpoint de chat. */
    var url: String,
    /** Token de autorización. */
    var authToken: String,
    /** Identificador de aplicación en el proveedor AI. */
    var appId: String,
)
