/*
 * An empty class with no members, built by its no-argument constructor.
 */
package app.ai.feature.main.data

class AiHistoryManager
