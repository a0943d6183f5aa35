/*
 * Room DAO interface that declares no queries or operations.
 */
package mvg.dragonmoney.app.data.dao.appDb

import androidx.room.Dao

@Dao
interface UserDao
