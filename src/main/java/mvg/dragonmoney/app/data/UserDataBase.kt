package mvg.dragonmoney.app.data

import androidx.room.RoomDatabase

/**
 * Declares no entities or DAOs, so it exposes no tables.
 */
abstract class UserDataBase: RoomDatabase()
