/*
 * Lists the cards picked by one seat of the current draft, where seat 0 is the human player and
 * seats 1 to 7 are AI players. onActivityCreated creates the adapter and row click listener;
 * onResume and the previous/next menu actions call refreshPicks, which rereads the seat's picks
 * from DraftStore and retitles the action bar. Tapping a pick opens CardPagerFragment over the
 * whole list, starting at that pick.
 */
package com.prilaren.drafter;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.SherlockListFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.CardList;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.ui.HelpDialogs;

public class PicksFragment extends SherlockListFragment {

  CardList picks;
  /**
   * Seat currently shown; it stays within 0..7 because the menu handlers wrap it.
   */
  int playerIndex = 0;
  CardListBaseAdapter picksAdapter;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this the fragment's onCreateOptionsMenu is not called and the prev/next items never
    // appear.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.picks_menu, menu);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    refreshPicks();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
        // Player indices 0..7 wrap around in both directions
        switch (item.getItemId()) {
            case R.id.menu_prev:
              playerIndex--;
              if (playerIndex < 0)  playerIndex = 7;
              refreshPicks();
              return true;
              
            case R.id.menu_next:
              playerIndex++;
              if (playerIndex > 7)  playerIndex = 0;
              refreshPicks();
              return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

  void refreshPicks() {
    // Reread on every refresh so picks made since the last visit show up; the adapter must already
    // exist, which onActivityCreated guarantees before onResume.
    picks = DraftStore.getInstance(getActivity()).getDraft().players().get(playerIndex).picks();

    picksAdapter.setCards(picks);
    picksAdapter.notifyDataSetChanged();
    
    // Seat 0 is titled "Player"; seat 3, for example, is titled "AI #3 picks".
    String title = "AI #" + playerIndex;
    if (playerIndex == 0)  title = "Player";
    this.getSherlockActivity().getSupportActionBar().setTitle(title + " picks");
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    picks = DraftStore.getInstance(getActivity()).getDraft().players().get(playerIndex).picks();
    
    getListView().setOnItemClickListener(new PicksItemClickListener(this));
    
    getListView().setSelector(R.drawable.list_selector_holo_light);
    
    picksAdapter = new PicksAdapter(this, getActivity(), picks);    
    setListAdapter(picksAdapter);
    
    // Shows the picks help text only on the first visit, keyed by "FirstViewPicks".
    HelpDialogs.showOnce(this.getSherlockActivity(), "FirstViewPicks", R.string.FirstViewPicks);
  }
  
  /**
   * Opens the card pager at the tapped pick, passing the index as "selIdx" and the ids of every
   * current pick as "mvids" so the pager can page through the whole list.
   */
  final void showPickDetail(int position) {
    CardPagerFragment newFragment = new CardPagerFragment();
    
    Bundle bundle = new Bundle();
    bundle.putInt("selIdx", position);

    bundle.putIntArray("mvids", UiUtils.getMvids(picks));
    
    newFragment.setArguments(bundle);
    FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
    // Replaces the activity's whole content area rather than adding to it, under the tag
    // "back_frag".
    transaction.replace(android.R.id.content, newFragment, "back_frag");
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.commit();
    
  }
  
}
