// Replacement for the fr.pcsoft.wdjava runtime: NotifAjoute, posting an Android notification.
package fr.pcsoft.wdjava.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDAPINotification
{
	private static final String CANAL = "WDNotification";
	private static int ms_id = 0;

	public static void notifAjoute(WDObjet notification)
	{
		Map<EWDPropriete, Object> proprietes = ((WDNotification) notification.getValeur()).m_proprietes;
		Context contexte = WDCollProcAndroid.getActiviteEnCours();
		NotificationManager gestionnaire = contexte.getSystemService(NotificationManager.class);
		NotificationChannel canal = new NotificationChannel(CANAL, CANAL, NotificationManager.IMPORTANCE_DEFAULT);
		canal.enableVibration(Boolean.TRUE.equals(proprietes.get(EWDPropriete.PROP_VIBRATION)));
		gestionnaire.createNotificationChannel(canal);
		Notification.Builder notif = new Notification.Builder(contexte, CANAL)
			.setSmallIcon(WDProjet.getProjetCourant().getIdIconeApplication())
			.setContentTitle((String) proprietes.get(EWDPropriete.PROP_TITRE))
			.setContentText((String) proprietes.get(EWDPropriete.PROP_MESSAGE))
			.setOngoing(Boolean.FALSE.equals(proprietes.get(EWDPropriete.PROP_SUPPRIMABLE)));
		if (Boolean.TRUE.equals(proprietes.get(EWDPropriete.PROP_ACTIVEAPPLICATION)))
			notif.setContentIntent(PendingIntent.getActivity(contexte, 0, contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
		gestionnaire.notify(++ms_id, notif.build());
	}
}
